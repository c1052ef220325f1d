/*
 * Lets a user either sign in or create an account from one screen, switching between a login card
 * and a sign-up card. Each button reads and trims its fields, then checks them in order and stops
 * at the first field that fails, setting an error on it. Once every check passes, it shows a
 * progress bar, disables the button and enqueues a Retrofit call. The callbacks restore the bar
 * and button. When the response list is not empty, its first Person is saved through prefs, result
 * code 101 is set and the activity finishes. prefs is created in onCreate, before any click can
 * reach the callbacks that use it.
 */
package com.cytelix.visitentebbe.access

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cytelix.visitentebbe.AppPreferences
import com.cytelix.visitentebbe.databinding.ActivityAccountSignInBinding
import com.cytelix.visitentebbe.models.DataModel
import com.cytelix.visitentebbe.network.RetrofitClient
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class AccountSignInActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAccountSignInBinding
    /**
     * Both network callbacks use this to store the person the server returns.
     */
    private lateinit var prefs: AppPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountSignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = AppPreferences(this)

        //open/close login card and register
        binding.accountAction.setOnClickListener {
            // Whether loginCard is visible decides which card is shown next. Both labels are
            // swapped to match, so the action button always offers the mode that is hidden.
            if(binding.loginCard.visibility == View.VISIBLE){
                binding.loginCard.visibility = View.GONE
                binding.signUpCard.visibility = View.VISIBLE
                binding.accountQuestion.text = "Have an account Already?"
                binding.accountAction.text = "Sign In?"
            }else{
                binding.signUpCard.visibility = View.GONE
                binding.loginCard.visibility = View.VISIBLE
                binding.accountQuestion.text = "Don't have an account?"
                binding.accountAction.text = "Create New?"
            }
        }

        //login user
        binding.loginBtn.setOnClickListener {
            loginUser()
        }

        //register user
        binding.signUpButton.setOnClickListener {
            signUpUser()
        }

    }

    private fun loginUser(){
        // Both values are trimmed before they are checked and sent, so leading or trailing spaces
        // never count toward the eight-character minimum.
        val email = binding.loginEmail.text.toString().trim()
        val password = binding.loginPassword.text.toString().trim()

        //validate
        if(email.isEmpty() || !Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+").matches(email)){ //must be non-empty, pattern must match
            binding.loginEmail.error = "Enter valid email"
            binding.loginEmail.isFocusable = true
        }else if(password.isEmpty() || password.length < 8){
            binding.loginPassword.error = "password is less than 8 characters"
            binding.loginPassword.isFocusable = true
        } else {
            // The bar stays visible and the button stays disabled while a request is pending, so a
            // second tap cannot enqueue another call. Each callback resets both.
            binding.loginPb.visibility = View.VISIBLE
            binding.loginBtn.isEnabled = false
            RetrofitClient().api?.let {
                val call: Call<List<DataModel.Person>>? = it.loginUser(email, password)
                // On Android, Retrofit delivers these callbacks on the main thread, which is why
                // they can touch views directly.
                call?.enqueue(object : Callback<List<DataModel.Person>> {
                    override fun onResponse(
                        call: Call<List<DataModel.Person>>,
                        response: Response<List<DataModel.Person>>
                    ) {
                        binding.loginPb.visibility = View.GONE
                        binding.loginBtn.isEnabled = true
                        // A missing or empty body counts as a failed login. This includes the null
                        // body that a non-2xx response returns.
                        if (response.body().isNullOrEmpty()) {
                            Toast.makeText(this@AccountSignInActivity, "something went wrong", Toast.LENGTH_LONG).show()
                        } else {
                            Log.d("login_user-r", Gson().toJson(response.body()!![0]))
                            // Only the first person in the list is kept, even if the server
                            // returns several.
                            prefs.saveUserDetails(response.body()!![0])
                            Toast.makeText(this@AccountSignInActivity, "Logged in Successful", Toast.LENGTH_LONG).show()
                            // Result code 101 tells the calling screen that a user is now stored.
                            this@AccountSignInActivity.setResult(101)
                            finish()
                        }

                    }

                    override fun onFailure(call: Call<List<DataModel.Person>>, t: Throwable) {
                        Log.d("login_user-e", t.message.toString())
                        binding.loginPb.visibility = View.GONE
                        binding.loginBtn.isEnabled = true
                        Toast.makeText(this@AccountSignInActivity, "Connection Failed", Toast.LENGTH_LONG).show()

                    }

                })
            }
        }
    }

    private fun signUpUser(){
        val fullName = binding.regUserName.text.toString().trim()
        val email = binding.regEmail.text.toString().trim()
        val password = binding.regPassword.text.toString().trim()
        val confirmPassword = binding.regConfirmPassword.text.toString().trim()


        //validate
        if(fullName.length < 3 || fullName.isEmpty()){
            binding.regUserName.error = "Enter valid user name"
            binding.regUserName.isFocusable = true
        }else if(email.isEmpty() || !Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+").matches(email)){ //email must not be empty, must match pattern
            binding.regEmail.error = "Enter valid email"
            binding.regEmail.isFocusable = true
        }else if(password.isEmpty() || password.length < 8){
            binding.regPassword.error = "Enter at least 8 characters"
            binding.regPassword.isFocusable = true
        } else if(confirmPassword != password){
            binding.regConfirmPassword.error = "Passwords don't match"
            binding.regConfirmPassword.isFocusable = true
        }else {
            binding.registerPb.visibility = View.VISIBLE
            binding.signUpButton.isEnabled = false
            RetrofitClient().api?.let {
                val call: Call<List<DataModel.Person>>? = it.registerUser(fullName, email, password)
                call?.enqueue(object : Callback<List<DataModel.Person>> {
                    override fun onResponse(
                        call: Call<List<DataModel.Person>>,
                        response: Response<List<DataModel.Person>>
                    ) {
                        // A non-2xx response is passed to onFailure wrapped in an HttpException.
                        // It therefore resets the bar and button and shows "Connection Failed",
                        // not the "already exists" message.
                        if (!response.isSuccessful) return onFailure(call, HttpException(response))
                        binding.registerPb.visibility = View.GONE
                        binding.signUpButton.isEnabled = true
                        // A successful response with an empty list is read as the email already
                        // being registered.
                        if (response.body().isNullOrEmpty()) {
                            Toast.makeText(this@AccountSignInActivity, "$email already exists", Toast.LENGTH_LONG).show()
                        } else {
                            Log.d("reg_user-r", Gson().toJson(response.body()!![0]))
                            prefs.saveUserDetails(response.body()!![0])
                            Toast.makeText(this@AccountSignInActivity, "Registered Successful", Toast.LENGTH_LONG).show()
                            this@AccountSignInActivity.setResult(101)
                            finish()
                        }
                    }

                    // This also runs from onResponse for non-2xx codes, so t may be an
                    // HttpException whose message carries the status.
                    override fun onFailure(call: Call<List<DataModel.Person>>, t: Throwable) {
                        Log.d("reg_user-e", t.message.toString())
                        binding.registerPb.visibility = View.GONE
                        binding.signUpButton.isEnabled = true
                        Toast.makeText(this@AccountSignInActivity, "Connection Failed", Toast.LENGTH_LONG).show()
                    }
                })
            }

        }


    }
}
