// Placeholders for the Play services client types (not served); only AppUtils' abstract buildClient, which
// nothing implements, names them.
package clients

interface ApiClient

interface ClientSettings
