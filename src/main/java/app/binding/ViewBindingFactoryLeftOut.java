// Left out of the build (not compiled): ViewBindingFactory kinds 0-2 (DataStore active-file registry, SavedStateHandlesVM lookup) and the window provider import (datastore/lifecycle internals; nothing builds these kinds).
// Original lines of ViewBindingFactory.kt, verbatim, by part:
/*
---- part 1: imports of the library parts left out of the build (kinds 0-3)
import androidx.lifecycle.U_2
import androidx.lifecycle.X_2
import androidx.lifecycle.i0_2
import app.binding.M_2
import app.tasks.c_2
import M4.h_2
import window.WindowProvider
---- part 2
            2 -> return c_2(
                source as i0_2,
                U_2(),
            ).j(X_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as X_2
---- part 3
                // M_2.a is invoked on every call, so each resolveFile call produces the file again
                // before registering its path.
                val file = (source as M_2).a.invoke() as File
                // This is the absolute path, not a canonical one. "/d/a" and "/d/./a" are
                // different strings, so the same file reached by two spellings or through a
                // symlink passes the check twice.
                val absolutePath = file.absolutePath
                // Every source locks the same M_2.k object. This makes the contains check and the
                // add one step, so two threads cannot both pass the check for the same path.
                synchronized(M_2.k) {
                    val activeFiles = M_2.j
                    check(!activeFiles.contains(absolutePath)) { "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)." }
                    // This branch only adds entries. A later call whose file has the same absolute
                    // path fails the check above for as long as the entry stays in M_2.j.
                    activeFiles.add(absolutePath)
                }
                return file
*/
