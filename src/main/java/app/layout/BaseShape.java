package app.layout;

import com.google.android.gms.internal.ads.o8;

import geometry.Rect;
import nodes.NodeContract;

public abstract class BaseShape extends LayoutNode implements NodeContract {
    public ValueList bounds;
    public Rect padding = new Rect(0f, 0f, 0f, 0f);
    public int mode;
    public NodeHelper helper;

    public BaseShape() {
        super(null);
        NameToken defaultToken = NameToken.DEFAULT;
        // Every shape starts with mode 1, whatever the subclass.
        this.mode = 1;
    }

    public abstract ShapeItem getItem(int index);

    public abstract Decorator getDecorator();

    public final NodeHelper getHelper() {
        // Created lazily on first call and then reused. Nothing here synchronizes it, so two
        // threads could both create one.
        if (this.helper == null) {
            this.helper = NodeHelpers.create();
        }

        return this.helper;
    }

    @Override
    public final o8 getAdInfo() {
        // This shape never carries ad info, so callers must handle null.
        return null;
    }

    /**
     * Each call replaces the list with a new one, and the six values are always added in this
     * order: x, y, width, height, angle, depth.
     */
    public final void setBounds(float x, float y, float width, float height, float angle, float depth) {
        this.bounds = new ValueList();
        this.bounds.add(new NumberValue(x));
        this.bounds.add(new NumberValue(y));
        this.bounds.add(new NumberValue(width));
        this.bounds.add(new NumberValue(height));
        this.bounds.add(new NumberValue(angle));
        this.bounds.add(new NumberValue(depth));
    }

    @Override
    public final void release() {
    }
}
