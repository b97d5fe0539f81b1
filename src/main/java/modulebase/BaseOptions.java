package modulebase;

/**
 * Base of a module's option set (the app's modules keep their defaults in a subclass).
 */
public abstract class BaseOptions {
}
