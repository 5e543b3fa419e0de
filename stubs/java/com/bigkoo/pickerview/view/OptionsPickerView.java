// Stand-in for Android-PickerView (com.bigkoo.pickerview, not available here): instead of wheels it
// asks level by level with plain android.app.AlertDialog lists (1, 2 or 3 levels, as given to
// setPicker), then calls onOptionsSelect(o1, o2, o3, view). A level whose only entry is blank is
// taken without asking. Cancelling a dialog selects nothing.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> {

    private interface Picked {
        void onPicked(int index, View view);
    }

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        if (options1Items == null || options1Items.isEmpty()) {
            return;
        }
        ask(options1Items, new Picked() {
            @Override
            public void onPicked(final int o1, View v1) {
                final List<T> level2 = options2Items == null || o1 >= options2Items.size() ? null : options2Items.get(o1);
                if (level2 == null || level2.isEmpty()) {
                    listener.onOptionsSelect(o1, 0, 0, v1);
                    return;
                }
                ask(level2, new Picked() {
                    @Override
                    public void onPicked(final int o2, View v2) {
                        List<List<T>> cities = options3Items == null || o1 >= options3Items.size() ? null : options3Items.get(o1);
                        List<T> level3 = cities == null || o2 >= cities.size() ? null : cities.get(o2);
                        if (level3 == null || level3.isEmpty()) {
                            listener.onOptionsSelect(o1, o2, 0, v2);
                            return;
                        }
                        ask(level3, new Picked() {
                            @Override
                            public void onPicked(int o3, View v3) {
                                listener.onOptionsSelect(o1, o2, o3, v3);
                            }
                        });
                    }
                });
            }
        });
    }

    /** One list dialog for one level; a level with a single blank entry is picked at once. */
    private void ask(List<T> items, final Picked picked) {
        final String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        if (labels.length == 1 && labels[0].trim().isEmpty()) {
            picked.onPicked(0, null);
            return;
        }
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        picked.onPicked(which, dialog[0].getListView());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog[0].show();
    }
}
