/*
 * Declares an empty payment response class with no fields or behavior.
 */
package th.fenriria.evcharger.model.remote.payment

class PaymentReponse
