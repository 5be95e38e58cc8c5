package app.config

import app.repository.Repository

//拉取通用参数
private suspend fun getAndSaveCommonConfig() = Repository.sendTracking("common_config,family")
