package app.binding;

import c.b.k.h_2;

/**
 * Base class for activities.
 */
public class BaseActivity extends h_2 {
}
