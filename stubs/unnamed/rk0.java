// Stand-in for the ad SDK's rewarded video load request: the request parcel and the ad unit id.
package unnamed;

public class rk0 {
    public final cj3 request;
    public final String adUnitId;

    public rk0(cj3 request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }
}
