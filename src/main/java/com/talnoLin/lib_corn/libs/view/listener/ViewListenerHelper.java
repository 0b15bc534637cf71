/*
 * Fluent builder that collects views, or view ids to look up later, and attaches one shared
 * debounced click listener and one shared alpha-press touch listener to them in a single
 * executeBind pass. bindViewSafeClickListener and bindViewAlphaTouchListener create the lists.
 * Each must therefore run before any bind or exclude call that uses its lists. bindId and bindView
 * write to both sets of lists, so they need both setup calls first. executeBind looks up ids under
 * a root view, applies each target's alpha value, and then clears everything it collected.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewListenerHelper {

    private List<Integer> idSafeClicks;

    private List<Integer> idAlphaTouchs;

    private List<View> viewSafeClicks;

    private List<View> viewAlphaTouchs;

    private Map<Object, Float> alphaTouchValues;

    private OnViewAlphaTouchListener onViewAlphaTouchListener;

    private OnViewSafeClickListener onViewSafeClickListener;

    /**
     * Replaces both safe-click lists with new empty ones, so targets collected earlier are
     * discarded.
     */
    public ViewListenerHelper bindViewSafeClickListener(OnViewSafeClickListener safeClickListener) {
        viewSafeClicks = new ArrayList<>();
        idSafeClicks = new ArrayList<>();
        this.onViewSafeClickListener = safeClickListener;
        return this;
    }

    /**
     * Writes to both the safe-click and the alpha-touch id lists, so it throws a
     * NullPointerException unless both setup calls have already run.
     */
    public ViewListenerHelper bindId(Integer... ids) {
        idSafeClicks.addAll(Arrays.asList(ids));
        idAlphaTouchs.addAll(Arrays.asList(ids));
        return this;
    }

    public ViewListenerHelper bindView(View... views) {
        viewSafeClicks.addAll(Arrays.asList(views));
        viewAlphaTouchs.addAll(Arrays.asList(views));
        return this;
    }

    public ViewListenerHelper bindSafeClick(Integer... ids) {
        idSafeClicks.addAll(Arrays.asList(ids));
        return this;
    }

    public ViewListenerHelper bindSafeClick(View... views) {
        viewSafeClicks.addAll(Arrays.asList(views));
        return this;
    }

    /**
     * Integer arguments go to remove(Object) rather than remove(int index), so each call removes
     * one occurrence. An id that was added twice stays in the list once.
     */
    public ViewListenerHelper excludeBindSafeClick(Integer... ids) {
        for (Integer id : ids) {
            idSafeClicks.remove(id);
        }
        return this;
    }

    public ViewListenerHelper excludeBindSafeClick(View... views) {
        for (View view : views) {
            viewSafeClicks.remove(view);
        }
        return this;
    }

    /**
     * Creates new alpha lists and a new value map, which discards any values stored earlier.
     */
    public ViewListenerHelper bindViewAlphaTouchListener(OnViewAlphaTouchListener alphaTouchListener) {
        viewAlphaTouchs = new ArrayList<>();
        idAlphaTouchs = new ArrayList<>();
        alphaTouchValues = new HashMap<>();
        this.onViewAlphaTouchListener = alphaTouchListener;
        return this;
    }

    public ViewListenerHelper bindAlphaTouch(Integer... ids) {
        idAlphaTouchs.addAll(Arrays.asList(ids));
        return this;
    }

    public ViewListenerHelper bindAlphaTouch(View... views) {
        viewAlphaTouchs.addAll(Arrays.asList(views));
        return this;
    }

    public ViewListenerHelper excludeBindAlphaTouch(Integer... ids) {
        for (Integer id : ids) {
            idAlphaTouchs.remove(id);
        }
        return this;
    }

    public ViewListenerHelper excludeBindAlphaTouch(View... views) {
        for (View view : views) {
            viewAlphaTouchs.remove(view);
        }
        return this;
    }

    /**
     * Stores a fallback alpha under the key "all". It is used for any target that has no value of
     * its own.
     */
    public ViewListenerHelper bindAlphaTouchValue(Float alpha) {
        alphaTouchValues.put("all", alpha);
        return this;
    }

    /**
     * Ids and views share one Object-keyed map: Integer keys are used for id lookups and View keys
     * for direct views.
     */
    public ViewListenerHelper bindAlphaTouchValue(Float alpha, Integer... ids) {
        for (Integer id : ids) {
            alphaTouchValues.put(id, alpha);
        }
        return this;
    }

    public ViewListenerHelper bindAlphaTouchValue(Float alpha, View... views) {
        for (View view : views) {
            alphaTouchValues.put(view, alpha);
        }
        return this;
    }

    /**
     * Uses the window's decor view as the root, so an id anywhere in the activity's layout can be
     * found.
     */
    public void executeBind(Activity activity) {
        executeBind(activity.getWindow().getDecorView());
    }

    public void executeBind(View view) {
        if (onViewSafeClickListener != null) {
            for (Integer id : idSafeClicks) {
                // Ids that cannot be found under the root are skipped without error.
                View target = view.findViewById(id);
                if (target != null) {
                    target.setOnClickListener(onViewSafeClickListener);
                }
            }
            for (View target : viewSafeClicks) {
                target.setOnClickListener(onViewSafeClickListener);
            }
        }
        if (onViewAlphaTouchListener != null) {
            for (Integer id : idAlphaTouchs) {
                View target = view.findViewById(id);
                if (target != null) {
                    // The value is looked up with the same Integer id that was used when binding.
                    executeBindAlphaTouch(target, alphaTouchValues.get(id));
                }
            }
            for (View target : viewAlphaTouchs) {
                executeBindAlphaTouch(target, alphaTouchValues.get(target));
            }
        }
        // All collected lists and values are cleared after binding, so binding again needs new
        // bind calls. The two listener references stay set.
        release();
    }

    private void executeBindAlphaTouch(View view, Float value) {
        // A per-target value takes priority. Otherwise the "all" value is used, and if that is
        // also null the listener falls back to alpha 1 on press.
        value = value == null ? alphaTouchValues.get("all") : value;
        onViewAlphaTouchListener.setDownAlpha(view, value);
        view.setOnTouchListener(onViewAlphaTouchListener);
    }

    /**
     * Each list is null-checked, so release works even when only one of the two setup calls was
     * made.
     */
    public void release() {
        if (viewSafeClicks != null) {
            viewSafeClicks.clear();
        }
        if (idSafeClicks != null) {
            idSafeClicks.clear();
        }
        if (idAlphaTouchs != null) {
            idAlphaTouchs.clear();
        }
        if (viewAlphaTouchs != null) {
            viewAlphaTouchs.clear();
        }
        if (alphaTouchValues != null) {
            alphaTouchValues.clear();
        }
    }
}
