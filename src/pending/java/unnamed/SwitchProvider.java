/*
 * Action whose integer selector decides what invoke builds. Selector 0 creates a LocationService
 * from the locator's location provider, and any other value creates a SettingsService from its
 * settings provider.
 */
package unnamed;

public final class SwitchProvider implements Action {
  public final int a;
  public final ServiceLocator b;

  public SwitchProvider(ServiceLocator wireSwitchingLocator, int i) {
    this.a = i;
    this.b = wireSwitchingLocator;
  }

  @Override
  public final Object invoke() {
    int i = this.a;
    ServiceLocator locator = this.b;
    // A new service object is built on every call.
    switch (i) {
      case 0:
        return new LocationService((LocationSource) locator.locationProvider.getValue());
      default:
        return new SettingsService((SettingsStore) locator.settingsProvider.getValue());
    }
  }
}
