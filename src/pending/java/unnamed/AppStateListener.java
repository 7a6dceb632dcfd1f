/*
 * Callback interface that receives a new AppState through onUpdateAppState.
 */
package unnamed;

public interface AppStateListener {
    void onUpdateAppState(AppState appState);
}
