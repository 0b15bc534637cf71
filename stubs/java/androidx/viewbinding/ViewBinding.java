// Stands in for androidx.viewbinding.ViewBinding (AndroidX view binding): the type that every
// generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
