package charger.info

/** The code-exchange side of the OAuth session (implemented by AuthCodeExchanger). */
interface AuthCodeExchange : AuthRepository
