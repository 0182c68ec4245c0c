// Stand-in for the ad SDK's banner sizes.
package unnamed;

public enum BannerSize { STANDARD }
