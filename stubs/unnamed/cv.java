// Stand-in for the ad SDK's reward item, handed to ev.onRewarded.
package unnamed;

public class cv {
}
