package unnamed;

/**
 * Written here from its callers (TaskFunction 19 takes it as its argument, 20 hands it to TestJob): one
 * speed test run's request, the id of its session.
 */
public final class TestRequest {
    public final String id;

    public TestRequest(String id) {
        this.id = id;
    }
}
