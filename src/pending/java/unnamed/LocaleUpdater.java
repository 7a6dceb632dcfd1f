/*
 * Runnable whose work is chosen by action. Action 0 syncs app locales with the platform on API 33
 * and above. Action 1 moves action 2 onto a single background thread. Action 2 installs lifecycle
 * scopes through an inline executor. Any other value hands the context to an imported identifier
 * factory.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import com.tiktok.appevents.TTIdentifierFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class LocaleUpdater implements Runnable
{
    public final int action;
    public final Context context;

    public LocaleUpdater( Context context, int action )
    {
        this.action = action;
        this.context = context;
    }

    public final void run()
    {
        int action = this.action;
        Context context = this.context;
        switch( action )
        {
            case 0:
            {
                if( Build.VERSION.SDK_INT >= 33 )
                {
                    ComponentName componentName = new ComponentName( context, "androidx.appcompat.app.AppLocalesMetadataHolderService" );
                    PackageManager packageManager = context.getPackageManager();
                    // 1 is PackageManager.COMPONENT_ENABLED_STATE_ENABLED. The sync only runs
                    // while the metadata holder service is not yet enabled, and enabling it at the
                    // end makes the sync happen once.
                    if( packageManager.getComponentEnabledSetting( componentName ) != 1 )
                    {
                        AppLocales currentLocales;
                        if( Build.VERSION.SDK_INT >= 33 )
                        {
                            WeakRefSet refs = LocaleDelegate.delegates;
                            refs.getClass();
                            WeakRefSetIterator iterator = new WeakRefSetIterator( refs );
                            Object localeManager = null;

                            // The first live delegate that has a context supplies the locale service.
                            while( iterator.hasNext() )
                            {
                                // Delegates that have already been collected return null and are
                                // skipped.
                                LocaleDelegate appLocalesStorageHelper = (LocaleDelegate)( (WeakReference)iterator.next() ).get();
                                if( appLocalesStorageHelper == null )
                                {
                                    continue;
                                }
                                Context appHelperContext = ( (LocaleDelegateImpl)appLocalesStorageHelper ).context;
                                if( appHelperContext == null )
                                {
                                    continue;
                                }
                                localeManager = appHelperContext.getSystemService( "locale" );
                                break;
                            }

                            // When no live delegate gives a locale service, the current locales
                            // are treated as empty.
                            if( localeManager == null )
                            {
                                currentLocales = AppLocales.EMPTY;
                            }
                            else
                            {
                                LocaleList syslocales = LocaleManagerCalls.getApplicationLocales( localeManager );
                                currentLocales = new AppLocales( new LocaleListWrapper( syslocales ) );
                            }
                        }
                        else
                        {

                            currentLocales = LocaleDelegate.requestedLocales;
                            if( currentLocales == null )
                            {
                                currentLocales = AppLocales.EMPTY;
                            }
                        }
                        // Stored locale tags are pushed to the system only when it reports no app
                        // locales, so a choice the system already holds is not overwritten.
                        if( currentLocales.wrapper.list.isEmpty() )
                        {
                            String storedLocales = DataStore.readLocaleTags( context );
                            Object lm = context.getSystemService( "locale" );
                            // If the context has no locale service, nothing is applied, but the
                            // component is still enabled below.
                            if( lm != null )
                            {
                                LocaleManagerCalls.setApplicationLocales( lm, LocaleList.forLanguageTags( storedLocales ) );
                            }
                        }

                        // New state 1 enables the component, and flag 1 is
                        // PackageManager.DONT_KILL_APP, so the app keeps running.
                        packageManager.setComponentEnabledSetting( componentName, 1, 1 );
                    }
                }

                // Set on every SDK level, including the levels where no sync was attempted.
                LocaleDelegate.frameworkSyncChecked = true;
                return;
            }
            case 1:
            {
                LinkedBlockingQueue queue = new LinkedBlockingQueue();
                // Core size 0, at most one thread and zero keep-alive. The single worker starts
                // for this task and ends once it is idle.
                ThreadPoolExecutor executor = new ThreadPoolExecutor( 0, 1, 0l, TimeUnit.MILLISECONDS, ( (BlockingQueue) queue ) );
                Runnable r = new LocaleUpdater( context, 2 );
                executor.execute( r );
                return;
            }
            case 2:
            {
                LifecycleScopes.install( context, new InlineExecutor( 1 ), LifecycleScopes.defaultCallback, false );
                return;
            }
            default:
            {
                TTIdentifierFactory.a( context );
                return;
            }
        }
    }
}
