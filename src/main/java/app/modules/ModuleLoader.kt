/*
 * Builds and starts one module from moduleInfo and registers it with the manager. The id comes
 * from the shared counter, which is then advanced. Settings type "aurora" yields an AuroraModule
 * with both URLs blanked. Any other type yields a BaseModule.
 */
package app.modules

import android.content.Context

class ModuleLoader(val manager: ModuleManager, val context: Context, val moduleInfo: ModuleInfo) : Runnable {

    override fun run() {
        val appContext = context.applicationContext
        // Take the next free module id from the shared counter
        val idCounter = AppContainer.instance().moduleIdCounter()
        val id = idCounter.nextId
        idCounter.nextId = id + 1
        val module = if (moduleInfo.settings["type"] == "aurora") {
            AuroraModule(appContext, id,  moduleInfo).apply {
                primaryUrl = ""
                secondaryUrl = ""
            }
        } else BaseModule(appContext, id,  moduleInfo)

        module.start()

        // The module is stored under its moduleId only after start() has returned.
        manager.modules[module.moduleId] = module
    }

}
