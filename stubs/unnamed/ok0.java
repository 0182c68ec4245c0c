// Stand-in for the ad SDK's listener holder: b is the rewarded video listener.
package unnamed;

public class ok0 {
    public ev b;
}
