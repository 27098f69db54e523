// Stand-in for FlowLayout's TagAdapter (com.zhy.view.flowlayout, not served by any registry here).
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Makes one tag view per item of the list it was given. The list is kept, not copied: change it in
 * place and call notifyDataChanged() to show the change.
 */
public abstract class TagAdapter<T> {
    private final List<? extends T> datas;
    /** Set by the TagFlowLayout showing this adapter. */
    Runnable onDataChanged;

    /** `? extends T` lets Kotlin pass a MutableList<String> to a TagAdapter<String?>. */
    public TagAdapter(List<? extends T> datas) {
        this.datas = datas;
    }

    /**
     * Package-private here, while the library's getCount and getItem are public.
     */
    int getCount() {
        return datas == null ? 0 : datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }
}
