/*
 * Runnable that calls loadCategories on its fragment; reload posts it one second after clearing
 * the list.
 */
package app.ui.browse;

public class CategoryReloader implements Runnable {
    public final CategoryFragment fragment;

    public CategoryReloader(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadCategories();
    }
}
