/*
 * Abstract base whose subclasses produce a ResolveResult either with no input, through load, or
 * for a given Uri, through resolve.
 */
package app.resolver;

import android.net.Uri;

public abstract class UriResolver {
    public abstract app.results.ResolveResult load();

    public abstract app.results.ResolveResult resolve(Uri link);
}
