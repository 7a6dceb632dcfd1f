/*
 * Supplies one of several service-related values depending on the kind chosen at construction: the
 * SDK controller, diagnostic strings, stopping the service, the shared settings, modules, the
 * entry point, an action, or the settings name. Each invoke call recomputes its result except kind
 * 5, which reuses the shared settings after they are first created. Any kind outside 0 to 9 falls
 * to the default and returns an onDestroy label.
 */
package unnamed;

import kotlin.Unit;
import android.app.ActivityManager;
import android.content.Context;

import com.zalrobex.sdk.core.service.TardisService;

import java.util.Objects;

public final class ServiceSupplier implements q82 {

	public final int kind;

	public final TardisService service;

	public ServiceSupplier(TardisService service, int kind) {
		this.kind = kind;
		this.service = service;
	}

	@Override
	public final Object invoke() {
		switch(kind) {
			case 0: {
				TardisService service = this.service;
				final Context applicationContext = service.getApplicationContext();
				applicationContext.getClass();
				return SdkInstance.get(applicationContext).getController();
			}

			case 1: {
				TardisService service = this.service;
				final Context applicationContext1 = service.getApplicationContext();
				applicationContext1.getClass();
				final String simpleName = SdkComponents.get(applicationContext1).getNotificationKind().getClass().getSimpleName();

				final ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
				// getMyMemoryState fills info for this process; its importance is mapped through
				// ProcessImportance for the message.
				ActivityManager.getMyMemoryState(info);

				return "Notification not available or not foreground service. NotificationKind: " + simpleName + " "
						+ ",processImportance: " + ProcessImportance.fromValue(info.importance).name();
			}

			case 2: {
				TardisService service = this.service;
				// Stops the service directly, unlike kind 4, which checks shouldStop first.
				service.stopSelf();
				return Unit.INSTANCE;
			}

			case 3: {
				TardisService service = this.service;
				final Context applicationContext = service.getApplicationContext();
				applicationContext.getClass();
				final String simpleName = SdkComponents.get(applicationContext).getNotificationKind().getClass().getSimpleName();

				final ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
				ActivityManager.getMyMemoryState(info);

				return "Continue through Service in legacy mode. NotificationKind: " + simpleName + " "
						+ ",processImportance: " + ProcessImportance.fromValue(info.importance).name();
			}

			case 4: {
				TardisService service = this.service;
				boolean doStop;
				// The service is stopped through its start id only when
				// ReceiverRegistrar.shouldStop says so; either way Unit is returned.
				doStop = ReceiverRegistrar.shouldStop(service);
				if (doStop) {
					final int startId = service.getStartId();
					ServiceStopper.stop(startId);
				}

				return Unit.INSTANCE;
			}

			case 5: {
				Context applicationContext = this.service.getApplicationContext();
				applicationContext.getClass();
				// Lazily created shared settings instance
				ServiceSettings settings = SettingsHolder.instance;
				// The first call builds settings from the application context and stores them in
				// SettingsHolder; later calls from any instance return that same object.
				if (settings == null) {
					settings = new ServiceSettings(Objects.requireNonNull(applicationContext.getApplicationContext()));
					SettingsHolder.instance = settings;
				}
				return settings;
			}

			case 6: {
				final Context applicationContext = this.service.getApplicationContext();
				applicationContext.getClass();
				return ServiceModules.create(applicationContext);
			}

			case 7: {
				ServiceEntryPoint entryPoint = (ServiceEntryPoint) ServiceGraph.of(this.service).entryPoint.getValue();
				return entryPoint;
			}

			case 8: {
				return new IndexedAction(14, this.service);
			}

			case 9: {
				String string = ((ServiceSettings) this.service.settings.getValue()).name;
				return string;
			}

			default: {
				TardisService service = this.service;
				Class cls = service.getClass();
				// The default branch also covers negative kinds and any kind above 9.
				return "onDestroy " + cls.getSimpleName() + " ";
			}
		}
	}
}
