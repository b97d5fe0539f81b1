package app.graphics;

import androidx.annotation.RestrictTo;

/**
 * Marker interface for library-internal use.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryOnly {
}
