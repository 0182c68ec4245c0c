// Stand-in for the ad SDK's object wrapper, which hands an activity to the service.
package unnamed;

public class y20<T> {
    public final T object;

    public y20(T object) {
        this.object = object;
    }
}
