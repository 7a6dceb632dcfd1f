/*
 * Runs one of several background jobs chosen by the task id fixed at construction. Ids 0, 1, 3 and
 * 7 do nothing; 2 loads emoji support inside a trace section; 4 caches the display's real size; 5
 * runs one ad-visibility pass and publishes the results; 6 schedules two runnables. Any other id,
 * such as the 8 set from a TaskOwner, kills the process when the system ranks it as cached.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {
	public final int taskId;
	public static final TaskRunner idleTask = new TaskRunner(0);
	public static final TaskRunner noopTask = new TaskRunner(7);

	/**
	 * Any owner yields id 8, which reaches the default branch; the owner is not stored.
	 */
	public TaskRunner(TaskOwner owner) {
		this.taskId = 8;
	}

	@Override
	public final void run() {
		switch (taskId) {
			case 0:
			case 1:
				return;

			case 2:
				// The section is ended on both the normal and the exceptional path, so begin and
				// end calls stay balanced.
				try {
					int mode = TraceSettings.mode;
					Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
					if (EmojiSupport.isReady()) {
						EmojiSupport.getInstance().load();
					}
				} catch (Throwable e) {
					int mode = TraceSettings.mode;
					Trace.endSection();
					throw e;
				}
				Trace.endSection();
				return;
			case 3:
				return;
			case 4:
				Point point;
				// The default display's real size is read only when pe2.b is set; otherwise pe2.c
				// keeps its previous value.
				if(ads_mobile_sdk.pe2.b != null) {
					point = new Point(0, 0);
					ads_mobile_sdk.pe2.b.getDefaultDisplay().getRealSize(point);
				}
				else point = null;

				if(point != null) {
					ads_mobile_sdk.pe2.c = point;
				}
				return;

			case 5: {
				ads_mobile_sdk.rt3 walker = ads_mobile_sdk.rt3.g;

				walker.getClass();
				ArrayList listeners = walker.a;
				ads_mobile_sdk.am processors = walker.c;
				ads_mobile_sdk.am publishers = walker.e;
				ads_mobile_sdk.mv publisher = (ads_mobile_sdk.mv) publishers.b;
				ads_mobile_sdk.fd state = walker.d;
				// The per-pass collections below are filled during classification and all cleared
				// after publishing, so each run starts empty; focusStates alone carries over
				// between runs.
				HashMap viewToSessionId = state.a;
				HashSet rootViews = state.d;
				HashSet pipSessionIds = state.h;
				HashMap friendlyViews = state.b;
				HashMap sessionIdToView = state.c;
				HashMap notVisibleReasons = state.g;
				HashSet visibleSessionIds = state.e;
				HashSet hiddenSessionIds = state.f;
				walker.b.clear();
				for (Iterator it = Collections.unmodifiableCollection(ads_mobile_sdk.q9.c.b).iterator(); it.hasNext();) {
					ads_mobile_sdk.p9 session = (ads_mobile_sdk.p9) it.next();
					session.getClass();
				}
				System.nanoTime();
				WeakHashMap focusStates = state.i;
				ads_mobile_sdk.q9 registry = ads_mobile_sdk.q9.c;
				if (registry != null) {
					for (Iterator it2 = Collections.unmodifiableCollection(registry.b).iterator();
							it2.hasNext(); ) {
						ads_mobile_sdk.p9 session = (ads_mobile_sdk.p9) it2.next();
						Reference viewReference = session.c;
						String sessionId = session.g;
						View view = (View) viewReference.get();
						// Only sessions with e set and f clear take part in the pass.
						if (!session.e || session.f) {
							continue;
						}
						String reason = null;
						if (view != null) {
							Context context = view.getContext();
							Activity activity = null;
							// Unwraps ContextWrapper layers until an Activity is found; any other
							// kind of context ends the search with no activity.
							while (context != null) {
								if (context instanceof Activity) {
									activity = (Activity) context;
									break;
								}
								if (context instanceof ContextWrapper) {
									context = ((ContextWrapper) context).getBaseContext();
								} else {
									activity = null;
									break;
								}
							}
							boolean isInPictureInPictureMode = activity != null ? activity.isInPictureInPictureMode() : false;
							if (isInPictureInPictureMode) pipSessionIds.add(sessionId);
							if (!view.isAttachedToWindow()) reason = "notAttached";
							else {
								Boolean lostFocus;
								// A focused view drops its cached entry. An unfocused view reuses
								// its cached value, or caches FALSE the first time it is seen. A
								// cached TRUE outside picture-in-picture yields noWindowFocus.
								if (view.hasWindowFocus()) {
									focusStates.remove(view);
									lostFocus = Boolean.FALSE;
								} else if (focusStates.containsKey(view)) {
									lostFocus = (Boolean) focusStates.get(view);
								} else {
									lostFocus = Boolean.FALSE;
									focusStates.put(view, lostFocus);
								}

								if (!lostFocus || isInPictureInPictureMode) {
									// Climbs from the ad view through its View parents and stops
									// at the first one ViewChecks reports as not visible, or where
									// the parent is not a View.
									HashSet visited = new HashSet();
									View current = view;
									while (true) {
										if (current != null) {
											reason = ViewChecks.notVisibleReason(current);

											if (reason != null) {
												break;
											}

											visited.add(current);
											ViewParent parent = current.getParent();
											if (!(parent instanceof View)) break;

											current = (View) parent;
										} else {
											break;
										}
									}

									// the walked views only count when no ancestor hid the ad view
									if (reason == null) {
										rootViews.addAll(visited);
									}
								} else reason = "noWindowFocus";
							}
						}
						else {
							// When the view reference has been cleared, the session is marked
							// hidden with reason noAdView and no stored view.
							hiddenSessionIds.add(sessionId);
							notVisibleReasons.put(sessionId, "noAdView");
							continue;
						}
						if (reason == null) {
							visibleSessionIds.add(sessionId);
							viewToSessionId.put(view, sessionId);
							// A friendly view shared by several visible sessions gets one tracked
							// entry whose session set collects each session id.
							for (Object item : session.b.a) {
								ads_mobile_sdk.sx0 entry = (ads_mobile_sdk.sx0) item;
								View friendlyView = (View) entry.a.get();
								if (friendlyView != null) {
									ads_mobile_sdk.ed tracked = (ads_mobile_sdk.ed) friendlyViews.get(friendlyView);
									if (tracked != null) {
										tracked.b.add(sessionId);
									}
									else {
										friendlyViews.put(friendlyView, new ads_mobile_sdk.ed(entry, sessionId));
									}
								}
							}
						} else if (reason != "noWindowFocus") {
							hiddenSessionIds.add(sessionId);
							sessionIdToView.put(sessionId, view);
							notVisibleReasons.put(sessionId, reason);
						}
					}
				}
				// This one timestamp, taken after classification, stamps every task published in
				// this run.
				long nanoTime = System.nanoTime();
				ads_mobile_sdk.fa rootProcessor = (ads_mobile_sdk.fa) processors.b;
				if (hiddenSessionIds.size() > 0) {
					// Each hidden session is published on its own, with a one-element session set
					// and kind 1. JSON errors are logged and the update still goes out.
					for (final String sessionId : (HashSet<String>) hiddenSessionIds) {
						JSONObject stateJson = rootProcessor.a((View) null);
						View hiddenView = (View) sessionIdToView.get(sessionId);
						ads_mobile_sdk.fa viewProcessor = (ads_mobile_sdk.fa) processors.a;
						String reasonText = (String) notVisibleReasons.get(sessionId);
						if (reasonText != null) {
							JSONObject viewJson = viewProcessor.a(hiddenView);
							try {
								viewJson.put("adSessionId", sessionId);
							} catch (JSONException e) {
								Log.e("OMIDLIB", "Error with setting ad session id", e);
							}
							try {
								viewJson.put("notVisibleReason", reasonText);
							} catch (JSONException e2) {
								Log.e("OMIDLIB", "Error with setting not visible reason", e2);
							}

							ads_mobile_sdk.pe2.a(stateJson, viewJson);
						}
						ads_mobile_sdk.pe2.b(stateJson);
						HashSet singleSession = new HashSet();
						singleSession.add(sessionId);
						publisher.a(new TreeUpdateTask(publishers, singleSession, stateJson, nanoTime, 1));
					}
				}
				// All visible sessions share one tree document published with kind 0; when none is
				// visible, an EmptyTreeTask goes out instead.
				if (visibleSessionIds.size() > 0) {
					JSONObject treeJson = rootProcessor.a((View) null);
					rootProcessor.a(null, treeJson, walker, true, false);
					ads_mobile_sdk.pe2.b(treeJson);
					publisher.a(new TreeUpdateTask(publishers, visibleSessionIds, treeJson, nanoTime, 0));
				} else {
					publisher.a(new EmptyTreeTask(publishers));
				}
				viewToSessionId.clear();
				friendlyViews.clear();
				sessionIdToView.clear();
				rootViews.clear();
				visibleSessionIds.clear();
				hiddenSessionIds.clear();
				notVisibleReasons.clear();
				state.j = false;
				pipSessionIds.clear();
				System.nanoTime();

				// A non-empty listener list throws the exception built by ModeUtils, after the
				// pass state has been cleared.
				if (listeners.size() > 0) {
					Iterator it2 = listeners.iterator();
					if(it2.hasNext()) {
						throw ModeUtils.unexpectedElement(it2);
					}
				}
				// When the stored context is still reachable, reads the device-locked state from
				// KeyguardManager. It passes the previous b value and the new reading to
				// lockState.a, then records the reading in c.
				ads_mobile_sdk.ra3 lockState = ads_mobile_sdk.ra3.d;
				Context appContext = (Context) lockState.a.get();
				if (appContext != null) {
					KeyguardManager keyguardManager = (KeyguardManager) appContext.getSystemService("keyguard");
					if (keyguardManager != null) {
						boolean isDeviceLocked = keyguardManager.isDeviceLocked();
						lockState.a(lockState.b, isDeviceLocked);
						lockState.c = isDeviceLocked;
					}
				}
				return;
			}
			case 6: {
				// Posts rt3.j at once and rt3.k after 200 ms, only while the handler is set.
				Handler handler = ads_mobile_sdk.rt3.i;
				if (handler != null) {
					handler.post(ads_mobile_sdk.rt3.j);
					ads_mobile_sdk.rt3.i.postDelayed(ads_mobile_sdk.rt3.k, 200L);
				}
				return;
			}
			default: {
				ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
				runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();

				boolean z = false;
				boolean stateAvailable;
				// A RuntimeException from getMyMemoryState is logged, and the process is left
				// running.
				try {
					ActivityManager.getMyMemoryState(runningAppProcessInfo);
					stateAvailable = true;
				}
				catch (RuntimeException runtimeException) {
					Log.w("PhenotypeProcessReaper", "Failed to retrieve memory state, not killing process.", runtimeException);
					stateAvailable = false;
				}

				if (stateAvailable) {
					int memoryState = runningAppProcessInfo.importance;
					// The builder capacity is the digit count of the importance plus 17, the
					// length of the prefix text.
					Log.i("PhenotypeProcessReaper", (new StringBuilder(String.valueOf(memoryState).length() + 17))
							.append("Memory state is: ").append(memoryState).toString());

					// 400 is IMPORTANCE_CACHED, so only a cached or less important process is
					// killed.
					if(runningAppProcessInfo.importance >= 400) {
						z = true;
					}
				}

				if(new Boolean(z)) {
					Log.i("PhenotypeProcessReaper", "Killing process to refresh experiment configuration");
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
			// The default branch falls through to here when the process was not killed.
			case 7:
				return;
		}
	}

	public TaskRunner(int i) {
		this.taskId = i;
	}

	public TaskRunner(TaskSource source, int i) {
		this.taskId = 1;
	}
}
