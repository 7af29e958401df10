// Left out of the build (not compiled): StartupTask step 0 (AppCompatDelegate app-locale sync internals; no public API offers them and nothing runs step 0).
// Original lines of StartupTask.kt, verbatim, by part:
/*
---- part 1: imports of the library part left out of the build (step 0)
import app.executors.DirectExecutor
import app.locale.LocaleApi
import app.locale.LocaleListWrapper
import app.locale.LocaleSet
import app.support.ProfileWriter
---- part 2
                // This block runs once on API 33 and above. Enabling the holder service afterwards
                // makes later runs skip it.
                if (Build.VERSION.SDK_INT >= 33) {
                    val name = ComponentName(
                        context, "androidx.appcompat.app.AppLocalesMetadataHolderService"
                    )
                    if (context.getPackageManager().getComponentEnabledSetting(name) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        // the locales of the first live delegate, else the requested ones
                        val locales: LocaleSet = run lookup@{
                            if (LocaleApi.isSupported()) {
                                val iterator = LocaleDelegate.activeDelegates.iterator()
                                while (iterator.hasNext()) {
                                    val delegate = (iterator.next() as WeakReference<*>).get() as LocaleDelegate?
                                        ?: continue
                                    val delegateContext = (delegate as LocaleDelegateImpl).context ?: continue
                                    val localeService = delegateContext.getSystemService("locale")
                                    if (localeService != null) {
                                        val list = LocaleManagerAccess.getLocales(localeService)
                                        return@lookup LocaleSet(LocaleListWrapper(list))
                                    }
                                    break
                                }
                                LocaleSet.EMPTY
                            } else {
                                LocaleDelegate.requestedLocales ?: LocaleSet.EMPTY
                            }
                        }
                        // Stored tags are applied only when no locales were found, so an existing
                        // setting is kept.
                        if ((locales.impl as LocaleListWrapper).locales.isEmpty()) {
                            val storedTags = com.bumptech.glide.c_2.r(context)
                            val localeService = context.getSystemService("locale")
                            if (localeService != null) {
                                LocaleManagerAccess.setLocales(localeService, LocaleParser.forLanguageTags(storedTags))
                            }
                        }
                        // DONT_KILL_APP keeps the process running through the component state
                        // change.
                        context.getPackageManager().setComponentEnabledSetting(
                            name,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                // The flag is set on every API level, including when the migration was skipped.
                LocaleDelegate.localesSynced = true
*/
