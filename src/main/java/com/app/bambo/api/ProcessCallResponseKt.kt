package com.app.bambo.api
