package com.fenrotra.equiemandroid.module.login

import android.os.Bundle
import com.fenrotra.equiemandroid.module.login.databinding.ActivityLoginBinding
import com.fenrotra.equiemandroid.module.presentation.BaseActivity

/**
 * Hosts login_navigation (log in, forgot password, biometric set-up, sign-up); a log-in or sign-up
 * that succeeds opens MainActivity and finishes this.
 */
class LogInActivity : BaseActivity() {

    private lateinit var binding: ActivityLoginBinding

    override val navHostId: Int = R.id.logInNavigationFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActivity(savedInstanceState)
    }

    override fun initActivity(savedInstanceState: Bundle?) {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
