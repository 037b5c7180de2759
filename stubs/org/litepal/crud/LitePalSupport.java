package org.litepal.crud;

import org.litepal.LitePal;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Stand-in for LitePal's model base class (see org.litepal.LitePal): stores the bean in its table
 * and keeps it Serializable.
 */
public class LitePalSupport implements Serializable {

    /**
     * Inserts the bean as a new row and sets its id field to that row's id.
     */
    public boolean save() {
        // Always inserts a new row, where the library's save updates a model that was saved
        // before.
        return LitePal.insert(this) != -1;
    }

    /**
     * Updates the rows that match the where clause (conditions[0], with its ? filled by the rest)
     * and inserts the bean when none matches.
     */
    public boolean saveOrUpdate(String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        if (LitePal.update(this, where, args) > 0) {
            return true;
        }
        return save();
    }
}
