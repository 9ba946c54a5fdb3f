/*
 * Lets sessionmodel code name emission.CoTwoAndTreeResult without importing it.
 */
package sessionmodel

typealias CoTwoAndTreeResult = emission.CoTwoAndTreeResult
