/*
 * Shows a searchable list of places fetched from the API. onCreate builds the RecyclerView over an
 * empty list, wires the back and clear buttons and a text watcher, and then starts loadPlaces. The
 * activity's placeList field holds the full loaded set, and the adapter's placeList holds what is
 * shown. Typing filters from the full set each time, and the network callback replaces both lists
 * when results arrive.
 */
package com.cytelix.visitentebbe

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.databinding.ActivityGeneralSearchBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class GeneralSearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGeneralSearchBinding
    private lateinit var placeList: List<DataModel.Place>
    lateinit var generalSearchAdapter: GeneralSearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneralSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // placeList starts empty so the text watcher can filter safely before the response
        // arrives; until then, filtering finds nothing.
        placeList = listOf()
        generalSearchAdapter = GeneralSearchAdapter(this, placeList)
        binding.generalSearchRv.setHasFixedSize(true)
        binding.generalSearchRv.setItemViewCacheSize(10)
        binding.generalSearchRv.adapter = generalSearchAdapter

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.clearText.setOnClickListener {
            binding.generalSearchBar.text.clear()
        }

        binding.generalSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                generalSearchAdapter.apply {
                    // Filtering starts at three characters. For example, "ent" keeps any place
                    // whose name or address contains it in any case, such as "Entebbe", while "en"
                    // shows the full list again.
                    if (s.toString().length > 2) {
                        // Filter the full loaded list so shortening the query widens the results again
                        this.placeList = this@GeneralSearchActivity.placeList.filter {
                            (it.name.contains(s.toString(), true) || it.address.contains(
                                s.toString(),
                                true
                            ))
                        }
                        notifyDataSetChanged()
                    } else {
                        // Queries of two characters or fewer, including a cleared bar, restore the
                        // full loaded list.
                        this.placeList = this@GeneralSearchActivity.placeList
                        notifyDataSetChanged()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        loadPlaces()

    }


    private fun loadPlaces() {
        binding.searchSwipeLayout.isRefreshing = true
        // api is nullable, so if it is null no request is sent and the refresh indicator is never
        // turned off.
        RetrofitClient().api?.getExploreCategoryPlaces("1", "1")
            ?.enqueue(object : Callback<List<DataModel.Place>> {
                override fun onResponse(
                    call: Call<List<DataModel.Place>>,
                    response: Response<List<DataModel.Place>>
                ) {
                    // Non-2xx responses go through onFailure wrapped in an HttpException, so they
                    // share its stop-refresh-and-toast path. On Android, Retrofit runs these
                    // callbacks on the main thread.
                    if (!response.isSuccessful) return onFailure(call, HttpException(response))
                    Log.d("testing", response.body().toString())
                    binding.searchSwipeLayout.isRefreshing = false

                    // An empty body leaves both lists unchanged.
                    if (response.body()!!.isNotEmpty()) {
                        // The full list is stored first so that later text changes filter the
                        // loaded places. The adapter then shows all of them, whatever query is
                        // already in the search bar, until the text changes again.
                        placeList = response.body()!!

                        generalSearchAdapter.apply {
                            this.placeList = response.body()!!
                            notifyDataSetChanged()
                        }
                    }
                }

                override fun onFailure(call: Call<List<DataModel.Place>>, t: Throwable) {
                    binding.searchSwipeLayout.isRefreshing = false
                    Toast.makeText(this@GeneralSearchActivity, "Connection Failed!!", Toast.LENGTH_SHORT).show()
                }
            })
    }


}
