package binding;

import android.view.View;

/**
 * View lookups for hand-written view bindings.
 */
public class ViewFinder {
    /**
     * The view with the id under source, as the given type. A missing view fails with a message
     * that names who asked for it.
     */
    public static <T> T findViewAsType(View source, int id, String who, Class<T> type) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return type.cast(view);
    }
}
