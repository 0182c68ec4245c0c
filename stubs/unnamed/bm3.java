// Stand-in for the ad SDK's request data, carried by BannerRequest.a.
package unnamed;

public class bm3 {
}
