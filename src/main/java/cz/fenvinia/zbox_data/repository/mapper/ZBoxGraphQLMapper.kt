package cz.fenvinia.zbox_data.repository.mapper
