/*
 * Snackbar retry action: it shows the spinner and runs reload again, which either schedules a load
 * or shows the offline Snackbar once more.
 */
package app.ui.browse;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {
    public final CategoryFragment fragment;

    public RetryClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        fragment.showRefresh(true);
        CategoryFragment.reload(fragment);
    }
}
