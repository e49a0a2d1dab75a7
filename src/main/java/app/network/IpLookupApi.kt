/*
 * Retrofit endpoint that resolves an IP address to a location.
 */
package app.network

import retrofit2.http.GET
import retrofit2.http.Query
import weather.model.GeoResponse

interface IpLookupApi {
    @GET("/json/")
    suspend fun fetchLocation(@Query("ip") ip: String): GeoResponse
}
