// Stand-in for Jetpack Compose UI's ComposeView (androidx.compose.ui:ui, not served by the registry): Stripe's card
// widget hosts its card-brand icon in one. Without Compose UI nothing can compose the content, so the view keeps
// it and shows an empty frame where the brand icon goes; the card fields around it work as they are.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function2;

public class ComposeView extends FrameLayout {
    private Function2<?, ?, ?> content;

    public ComposeView(Context context) {
        this(context, null);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComposeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContent(Function2<?, ?, ?> content) {
        this.content = content;
    }

    public boolean getHasComposition() {
        return content != null;
    }
}
