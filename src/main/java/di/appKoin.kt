package di

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The app's Koin, started by the Application. */
fun appKoin(): Koin = GlobalContext.get()
