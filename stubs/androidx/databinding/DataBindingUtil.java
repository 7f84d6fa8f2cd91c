// Replacement for androidx.databinding's runtime (not served): inflates a layout and finds its binding class by name.
package androidx.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A layout res/layout/foo_bar.xml is bound by {@code <app package>.databinding.FooBarBindingImpl}
 * (or, when there is no Impl, {@code FooBarBinding}), built through its public
 * {@code (DataBindingComponent, View)} constructor.
 */
public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** There is no default component here. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        // When attached, inflate returns the parent; the layout's root is the child it added.
        View root = attach ? parent.getChildAt(before) : view;
        return bind(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent component, @NonNull View root,
            int layoutId) {
        Context context = root.getContext();
        String entry = root.getResources().getResourceEntryName(layoutId);
        StringBuilder name = new StringBuilder(context.getPackageName()).append(".databinding.");
        for (String part : entry.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        name.append("Binding");
        ClassLoader loader = context.getClassLoader();
        Class<?> type = load(loader, name + "Impl");
        if (type == null) {
            type = load(loader, name.toString());
        }
        if (type == null) {
            throw new IllegalArgumentException("No binding class for layout " + entry + ": " + name
                    + "Impl or " + name + " not found");
        }
        try {
            return (T) type.getConstructor(DataBindingComponent.class, View.class).newInstance(component, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName() + " for layout " + entry, e);
        }
    }

    @Nullable
    private static Class<?> load(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
