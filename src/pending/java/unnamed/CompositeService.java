/*
 * Interface that combines BaseService, ServiceComponent and ElapsedTimeSource without adding
 * methods.
 */
package unnamed;

public interface CompositeService extends BaseService, ServiceComponent, ElapsedTimeSource {
}
