/*
 * Gathers the application's stores, settings and data manager from the service locator, and builds
 * a DataSource from three wrappers around the same Context.
 */
package unnamed;

import android.content.Context;

public final class AppDependencies {

  public final PrimaryStore   primaryStore;
  public final SecondaryStore secondaryStore;
  public final DataSource     dataSource;
  public final AppSettings    settings;
  public final DataManager    dataManager;

  public AppDependencies(Context application) {
    this.primaryStore   = ServiceLocator.from(application).getPrimaryStore();
    this.secondaryStore = ServiceLocator.from(application).getSecondaryStore();

    ContextComponent component = new ContextComponent(application);
    ContextService service = new ContextService(application);
    ContextResource resource = new ContextResource(application, 1);

    this.dataSource = new DataSource(component, service, resource);

    this.settings       = ServiceLocator.from(application).getSettings();
    // Reading lazyDataManager's value here resolves the data manager during construction, and the
    // result is cast to DataManager.
    this.dataManager    = (DataManager) ServiceLocator.from(application).lazyDataManager.getValue();
  }
}
