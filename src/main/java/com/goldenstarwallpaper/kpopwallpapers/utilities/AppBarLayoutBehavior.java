/*
 * A CoordinatorLayout behavior that overrides nothing.
 */
package com.goldenstarwallpaper.kpopwallpapers.utilities;

public class AppBarLayoutBehavior extends android.support.design.widget.CoordinatorLayout.Behavior {
}
