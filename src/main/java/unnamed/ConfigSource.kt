package unnamed

interface ConfigSource

/** The environment the app points at: its key and the backend's base URL. */
data class Settings(val key: String, val baseUrl: String)

data class Config(val settings: Settings)

class ConfigSourceImpl(val config: Config) : ConfigSource
