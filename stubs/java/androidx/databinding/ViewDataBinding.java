// Stand-in for the androidx data binding runtime (not served here): the one base class of every
// binding, mapping a layout's views by id and its included layouts into the binding's slots.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
    private static DataBinderMapper mapper;

    public final View mRoot;
    public ViewDataBinding containingBinding;
    private boolean executing;

    /**
     * Keeps only the root view; bindingComponent and localFieldCount are ignored here, whereas the
     * androidx runtime stores the component and sets up one observer slot per local field.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * Runs the pending bindings at once on the calling thread, unlike the androidx runtime, which
     * schedules the rebind for the next frame.
     */
    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (containingBinding != null && !containingBinding.executing) {
            containingBinding.executePendingBindings();
            return;
        }
        if (executing) {
            return;
        }
        executing = true;
        if (hasPendingBindings()) {
            executeBindings();
        }
        executing = false;
    }

    /** Inflates a layout and returns its binding, found by the app's generated mapper. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                ViewGroup parent, Object bindingComponent) {
        return (T) bind(inflater.inflate(layoutId, parent, false), layoutId);
    }

    public static ViewDataBinding bind(View root, int layoutId) {
        if (mapper == null) {
            try {
                String name = root.getContext().getPackageName() + ".DataBinderMapperImpl";
                mapper = (DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no DataBinderMapperImpl", e);
            }
        }
        ViewDataBinding binding = mapper.getDataBinder(root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = dependency.getDataBinder(root, layoutId);
            }
        }
        return binding;
    }

    /** Slot 0 is the root; other slots are the views whose ids the table names, and the includes. */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, includes, viewIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null ? -1 : includes.indexOf(child.getTag());
            if (include >= 0) {
                bindings[includes.indexes.get(include)] = bind(child, includes.layoutIds.get(include));
                continue;
            }
            int index = viewIds == null ? -1 : viewIds.get(child.getId(), -1);
            if (index > 0 && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(child, bindings, includes, viewIds);
        }
    }

    /** The layouts a binding includes, by slot. */
    public static class IncludedLayouts {
        public final List<Integer> indexes = new ArrayList<>();
        public final List<Integer> layoutIds = new ArrayList<>();
        public final List<String> layouts = new ArrayList<>();

        /**
         * bindingCount is ignored in this stub; the androidx class sizes its per-binding include
         * tables by it.
         */
        public IncludedLayouts(int bindingCount) {
        }

        public void add(int[] indexes, int[] layoutIds, String[] layouts) {
            for (int i = 0; i < layouts.length; i++) {
                this.indexes.add(indexes[i]);
                this.layoutIds.add(layoutIds[i]);
                this.layouts.add(layouts[i]);
            }
        }

        /** The include whose root carries the tag "layout/<name>_0", or -1. */
        public int indexOf(Object tag) {
            for (int i = 0; i < layouts.size(); i++) {
                if (("layout/" + layouts.get(i) + "_0").equals(tag)) {
                    return i;
                }
            }
            return -1;
        }
    }
}
