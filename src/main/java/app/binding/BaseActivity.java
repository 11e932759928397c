package app.binding;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base class for activities.
 */
public class BaseActivity extends AppCompatActivity {
}
