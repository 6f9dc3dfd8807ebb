// Placeholders for the Play services Api.AbstractClientBuilder parameter types (not served); only AppUtils'
// abstract buildClient, which nothing implements, names them.
package apis

interface ApiOptions

interface ConnectionCallbacks

interface ConnectionFailedListener
