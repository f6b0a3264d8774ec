package binding;

import android.view.View;

/** Binding of activity_routing, which binds no views. */
public class ActivityRoutingBinding extends BindingBase {
    public ActivityRoutingBinding(View root) {
        super(root);
    }
}
