package com.example.wallpaper.di

const val URL_SERVER = "http://203.0.113.10:3000/"
