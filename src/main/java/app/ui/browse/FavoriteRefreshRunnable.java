/*
 * Runnable that calls refresh on its RefreshTarget, such as FavoriteFragment, whose refresh
 * rereads its table.
 */
package app.ui.browse;

public class FavoriteRefreshRunnable implements Runnable {
    public final RefreshTarget target;

    public FavoriteRefreshRunnable(RefreshTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.refresh();
    }
}
