package unnamed

/** Marks an SDK entry point that is kept for callers and does nothing of its own. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class MarkerAnnotation
