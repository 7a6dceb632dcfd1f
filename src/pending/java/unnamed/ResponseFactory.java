package unnamed;

/**
 * Contract for turning a Request into a Flow.
 */
public interface ResponseFactory
{
    Flow create(Request request);
}
