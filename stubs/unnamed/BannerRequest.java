// Stand-in for the ad SDK's ad request: it carries the request data (bm3) that the ads are loaded with.
package unnamed;

public class BannerRequest {
    public final bm3 a;

    BannerRequest(bm3 data) {
        a = data;
    }

    public static class Builder {
        public BannerRequest build() {
            return new BannerRequest(new bm3());
        }
    }
}
