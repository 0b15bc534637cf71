// Stands in for androidx.appcompat.app.AppCompatActivity (AndroidX appcompat): here a
// FragmentActivity on the framework's own theme and widgets.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
