package net.dorrilin.rewrite

/**
 * Hands out the SDK's services: one instance of each service class, made with its no-argument
 * constructor the first time it is asked for.
 */
class ServiceManager private constructor() {
	private val services = HashMap<Class<*>, Any>()

	@Synchronized
	operator fun <T : Any> get(type: Class<T>): T =
		type.cast(services.getOrPut(type) { type.getDeclaredConstructor().newInstance() })

	companion object {
		private val instance = ServiceManager()

		@JvmStatic
		fun getInstance(): ServiceManager = instance
	}
}
