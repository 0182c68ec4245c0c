// Stand-in for the ad SDK's rewarded video ad type; tk0 is the one em3 hands out.
package unnamed;

public interface dv {
}
